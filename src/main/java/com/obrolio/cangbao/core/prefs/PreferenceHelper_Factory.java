/*
 * Dagger factory for PreferenceHelper; create returns one shared factory, while get and
 * newPreferenceHelper each build a new helper.
 */
package com.obrolio.cangbao.core.prefs;

import dagger.internal.Factory;

public final class PreferenceHelper_Factory implements Factory<PreferenceHelper> {
  private static final PreferenceHelper_Factory INSTANCE = new PreferenceHelper_Factory();

  @Override
  public PreferenceHelper get() {
    return new PreferenceHelper();
  }

  public static PreferenceHelper_Factory create() {
    return INSTANCE;
  }

  public static PreferenceHelper newPreferenceHelper() {
    return new PreferenceHelper();
  }
}
