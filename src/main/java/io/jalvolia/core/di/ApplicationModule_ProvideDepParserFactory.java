package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.eliqdepparser.EliqParser;

/**
 * Generated-style provider for ApplicationModule.provideDepParser: the component calls only this static method.
 */
public final class ApplicationModule_ProvideDepParserFactory {
  public static EliqParser provideDepParser(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDepParser());
  }
}
