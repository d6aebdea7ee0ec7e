package io.te2.defaults;

import android.app.Application;

import io.te2.refapp.user.AppDranoRenManager;

/** The app's Application: the first commit reads it as BaseApplication.instance and as getInstance(). */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppDranoRenManager.init(this);
    }
}
