/*
 * Creates the subclass's Merlin in onCreate, binds it on each resume and unbinds it on each pause,
 * so connectivity callbacks arrive only while the activity is in the foreground.
 */
package com.zalrilia.medicine_reporting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.novoda.merlin.Bindable;
import com.novoda.merlin.Connectable;
import com.novoda.merlin.Disconnectable;
import com.novoda.merlin.Merlin;

/**
 * Keeps the subclass's Merlin bound while the activity is resumed and hands the register calls on
 * to it.
 */
public abstract class MerlinActivity extends AppCompatActivity {

    protected Merlin merlin;

    /**
     * Called once from onCreate; the register helpers use the field it fills, so subclasses may
     * call them only after super.onCreate has run.
     */
    protected abstract Merlin createMerlin();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        merlin = createMerlin();
    }

    protected void registerConnectable(Connectable connectable) {
        merlin.registerConnectable(connectable);
    }

    protected void registerDisconnectable(Disconnectable disconnectable) {
        merlin.registerDisconnectable(disconnectable);
    }

    protected void registerBindable(Bindable bindable) {
        merlin.registerBindable(bindable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        merlin.bind();
    }

    @Override
    protected void onPause() {
        // Unbinds before the superclass pause, mirroring the bind that follows super.onResume.
        merlin.unbind();
        super.onPause();
    }
}
