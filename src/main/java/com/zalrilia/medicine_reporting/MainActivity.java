/*
 * Builds the drawer screen in onCreate, publishes itself in the static main, and starts location
 * tracking that onDestroy stops. ServerCalls reads its saved token through main. Drawer picks swap
 * fragments in content_frame through the support fragment manager, with the dashboard kept at the
 * bottom of the back stack, while logout replaces the whole activity with LoginActivity.
 */
package com.zalrilia.medicine_reporting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.zalrilia.medicine_reporting.databinding.HeaderBinding;
import com.zalrilia.medicine_reporting.fragment.TaskDashboardFragment;

/**
 * The screen after login: a toolbar, a drawer that opens the dashboard and the engagements and
 * contacts tabs or logs out, and content_frame, which starts with the dashboard. While it lives it
 * keeps AppController.location current.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set on every onCreate, so it holds the most recently created instance; ServerCalls.token
     * builds its SharedPref from it, so token-bearing calls assume this activity has already been
     * created.
     */
    public static MainActivity main;
    DrawerLayout drawer;
    LocationManager locationManager;
    /**
     * Each update overwrites the shared AppController.location with the newest fix from whichever
     * provider sent it.
     */
    final LocationListener locationListener = location -> AppController.location = location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        main = this;
        setContentView(R.layout.activity_main);
        drawer = findViewById(R.id.drawer_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        HeaderBinding.bind(navigationView.getHeaderView(0)).navUsername.setText(new SharedPref(this).GetFirstName());

        // Only on first creation: after a recreation the fragment manager restores content_frame
        // by itself, and replacing it again would put a fresh dashboard over the restored page.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new TaskDashboardFragment()).commit();
        }
        trackLocation();
    }

    /**
     * Without fine-location permission it returns before locationManager is set, which is why
     * onDestroy checks for null. Each enabled provider first seeds AppController.location with its
     * last known fix, so when two providers hold fixes the one listed later wins. Each provider is
     * then asked for updates every 10000 ms with no minimum distance.
     */
    void trackLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                AppController.location = last;
            }
            locationManager.requestLocationUpdates(provider, 10000, 0, locationListener);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int id = item.getItemId();
        // Logout clears the saved session, opens LoginActivity and finishes this activity so back
        // cannot return to it; the drawer is not closed because the activity is going away.
        if (id == R.id.nav_logout) {
            new SharedPref(this).Logout();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return true;
        }
        if (id == R.id.nav_dashboard) {
            // The dashboard is the bottom of the back stack.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // On the back stack, so that back (and a saved engagement) returns to the dashboard.
            fragmentManager.beginTransaction().replace(R.id.content_frame, new LinkFragment()).addToBackStack(null).commit();
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener so that updates stop writing AppController.location once this
        // activity is gone.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }
}
