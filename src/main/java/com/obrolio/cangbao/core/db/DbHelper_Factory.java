/*
 * Dagger factory for DbHelper. It shares one factory instance, but get() and newDbHelper() build a
 * new helper on every call.
 */
package com.obrolio.cangbao.core.db;

import dagger.internal.Factory;

public final class DbHelper_Factory implements Factory<DbHelper> {
  private static final DbHelper_Factory INSTANCE = new DbHelper_Factory();

  @Override
  public DbHelper get() {
    return new DbHelper();
  }

  public static DbHelper_Factory create() {
    return INSTANCE;
  }

  public static DbHelper newDbHelper() {
    return new DbHelper();
  }
}
