/*
 * Public Dagger module without provider methods, so it adds no bindings.
 */
package com.obrolio.cangbao.di.module;

import dagger.Module;

@Module
public class SubConversationListActivityModule {
}
