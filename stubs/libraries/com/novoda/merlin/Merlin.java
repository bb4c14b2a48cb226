// Stand-in for com.novoda:merlin, which the registries here do not serve: while bound it listens
// to the ConnectivityManager's broadcasts. Binding reports onBind with the current state, and
// onConnect when connected; each change reports onConnect or onDisconnect.
package com.novoda.merlin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Merlin {
    private final Context context;
    private final MerlinsBeard merlinsBeard;
    private final List<Connectable> connectables = new ArrayList<>();
    private final List<Disconnectable> disconnectables = new ArrayList<>();
    private final List<Bindable> bindables = new ArrayList<>();
    private BroadcastReceiver receiver;

    Merlin(Context context) {
        this.context = context;
        this.merlinsBeard = new MerlinsBeard(context);
    }

    public void bind() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                report(false);
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        // Posted, so that callbacks registered right after bind() hear it too.
        new Handler(Looper.getMainLooper()).post(() -> report(true));
    }

    public void unbind() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void registerConnectable(Connectable connectable) {
        if (!connectables.contains(connectable)) {
            connectables.add(connectable);
        }
    }

    public void registerDisconnectable(Disconnectable disconnectable) {
        if (!disconnectables.contains(disconnectable)) {
            disconnectables.add(disconnectable);
        }
    }

    public void registerBindable(Bindable bindable) {
        if (!bindables.contains(bindable)) {
            bindables.add(bindable);
        }
    }

    private void report(boolean binding) {
        if (receiver == null) {
            return;
        }
        boolean connected = merlinsBeard.isConnected();
        if (binding) {
            for (Bindable bindable : bindables) {
                bindable.onBind(new NetworkStatus(connected));
            }
        }
        if (connected) {
            for (Connectable connectable : connectables) {
                connectable.onConnect();
            }
        } else if (!binding) {
            for (Disconnectable disconnectable : disconnectables) {
                disconnectable.onDisconnect();
            }
        }
    }

    public static class Builder {
        /**
         * These return the builder unchanged, so every kind of callback can be registered whatever
         * was chosen; in the library, these calls are what enable registering each kind of
         * callback.
         */
        public Builder withConnectableCallbacks() {
            return this;
        }

        public Builder withDisconnectableCallbacks() {
            return this;
        }

        public Builder withBindableCallbacks() {
            return this;
        }

        public Merlin build(Context context) {
            return new Merlin(context);
        }
    }
}
