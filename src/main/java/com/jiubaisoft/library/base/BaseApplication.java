/*
 * Requires each app's Application subclass to return an Application from bindApplication; the
 * app's own implementation returns itself, as MyApplicationTest checks.
 */
package com.jiubaisoft.library.base;

import android.app.Application;

/**
 * The application every app of this library extends; it names itself through bindApplication.
 */
public abstract class BaseApplication extends Application {

    public abstract Application bindApplication();
}
