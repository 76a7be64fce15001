package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.accounts.BillingAccountsDAO;

/**
 * Generated-style provider for ApplicationModule.provideBillingAccountsDAO: the component calls only this static method.
 */
public final class ApplicationModule_ProvideBillingAccountsDAOFactory {
  public static BillingAccountsDAO provideBillingAccountsDAO(ApplicationModule instance, EliqDB eliqDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingAccountsDAO(eliqDB));
  }
}
