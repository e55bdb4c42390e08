/*
 * Builds a Retrofit for a base URL on a new OkHttpClient with 15-second connect and read timeouts.
 * It decodes bodies with Gson and lets service methods return RxJava Observables. setSubscribe
 * then runs such an Observable on the io scheduler and delivers its items and errors to the
 * observer on the main thread.
 */
package com.jiubaisoft.library.network;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit of a base URL, and runs a call off the main thread with its answer on it.
 */
public class BaseNetWork {

    public Retrofit getRetrofit(String baseUrl) {
        // A new client is built on every call, so separate Retrofits share no connection pool; a
        // connect or read stall longer than 15 seconds fails the call with an error.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a baseUrl whose path does not end in a slash, so callers pass one
        // ending in "/", as TestServer.start builds it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // subscribeOn moves the request off the main thread, and observeOn brings onNext, onError
        // and onComplete back to it, where views may be touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
