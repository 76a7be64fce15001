package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.similarhomes.SimilarHomesDAO;

/**
 * Generated-style provider for ApplicationModule.provideSimilarHomesDAO: the component calls only this static method.
 */
public final class ApplicationModule_ProvideSimilarHomesDAOFactory {
  public static SimilarHomesDAO provideSimilarHomesDAO(ApplicationModule instance, EliqDB eliqDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimilarHomesDAO(eliqDB));
  }
}
