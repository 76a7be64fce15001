package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.marketprice.MarketPriceDao;

/**
 * Generated-style provider for ApplicationModule.provideMarketPriceDao: the component calls only this static method.
 */
public final class ApplicationModule_ProvideMarketPriceDaoFactory {
  public static MarketPriceDao provideMarketPriceDao(ApplicationModule instance, EliqDB eliqDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketPriceDao(eliqDB));
  }
}
