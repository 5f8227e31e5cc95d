package com.lanvelio.android.base.framework.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 组件级的 Dagger 作用域注解
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentScope {

}
