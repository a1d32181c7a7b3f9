/*
 * Hands a pair of requests to a CameraSession, making sure the hand-off happens on the main
 * thread.
 */
package camera;

import android.os.Looper;

import java.util.concurrent.Executor;

import app.text.TaskQueue;

import requests.Request;

import util.Dispatch;

/**
 * Runnable that carries a session, two requests, an executor and a task queue until it can call
 * process() on the main thread.
 */
public final class MainThreadRunnable implements Runnable {

    public final CameraSession owner;
    public final Request first;
    public final Request second;
    public final Executor executor;
    public final TaskQueue callback;

    public MainThreadRunnable(CameraSession owner, Request first, Request second, Executor executor, TaskQueue callback) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.executor = executor;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Request first = this.first;
        Request second = this.second;
        TaskQueue taskQueue = this.callback;
        CameraSession cameraSession = this.owner;
        // Fails fast with a NullPointerException when the owner is null.
        cameraSession.getClass();
        Executor executor = this.executor;
        // Off the main looper, a fresh copy with the same arguments is posted to the main-thread
        // executor and this run ends; that copy then takes the other branch.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Dispatch.mainThreadExecutor().execute(new MainThreadRunnable(cameraSession, first, second, executor, taskQueue));
        } else {
            cameraSession.process(executor, null, taskQueue, first, second);
        }
    }
}
