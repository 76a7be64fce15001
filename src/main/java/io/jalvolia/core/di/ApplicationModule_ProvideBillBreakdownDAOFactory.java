package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.bill_breakdown.BillBreakdownDAO;

/**
 * Generated-style provider for ApplicationModule.provideBillBreakdownDAO: the component calls only this static method.
 */
public final class ApplicationModule_ProvideBillBreakdownDAOFactory {
  public static BillBreakdownDAO provideBillBreakdownDAO(ApplicationModule instance, EliqDB eliqDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillBreakdownDAO(eliqDB));
  }
}
