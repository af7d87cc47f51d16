/*
 * Public Dagger module with no bindings, usable from components in other packages.
 */
package com.obrolio.cangbao.di.module;

import dagger.Module;

@Module
public class MessageCenterListActivityModel {
}
