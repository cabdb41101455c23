/*
 * Takes a one-time location reading in the constructor. It checks which providers are enabled,
 * registers for updates, copies the last known location into latitude and longitude, then
 * unregisters. The network provider is tried first, and GPS only when the network gave no
 * location. The listener methods are empty, so the fields do not change after construction.
 */
package app.api;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class LocationTracker extends Service implements LocationListener {

    public final Context context;

    // flag for GPS status
    public boolean gpsEnabled = false;

    // flag for network status
    public boolean networkEnabled = false;

    // flag for whether any location provider is available
    public boolean hasProvider = false;

    /**
     * Null when no provider is enabled or no consulted provider has a last known location;
     * latitude and longitude then stay 0.0.
     */
    public Location lastLocation; // location
    public double latitude; // latitude
    public double longitude; // longitude

    // Declaring a Location Manager
    public LocationManager locationManager;


    public LocationTracker(Context context) {
        this.context = context;

        try {
            // Any exception in this block is printed and leaves the remaining fields at their
            // defaults, for example a SecurityException when location permission is missing.
            locationManager = (LocationManager) context
                    .getSystemService(LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            networkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // if gps or network is enabled
            if (gpsEnabled || networkEnabled) {
                // Set as soon as a provider is enabled, even if no location is found afterwards.
                this.hasProvider = true;

                // First get location from Network Provider
                if (networkEnabled) {
                    // Requests updates at most every 10000 ms and after moves of at least 1 m,
                    // with this object as the listener.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            10000,
                            1, LocationTracker.this);
                    Log.d("Network", "Network");
                    if (locationManager != null) {
                        lastLocation = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }
                // if GPS Enabled get lat/long using GPS Services
                if (gpsEnabled) {
                    // GPS is consulted only when the network provider gave no location, so a
                    // network fix takes priority over a GPS fix.
                    if (lastLocation== null) {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                10000,
                                1, LocationTracker.this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (locationManager != null) {
                            lastLocation = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);

                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }

            }

                // Only the last-known values are kept, so the updates are not wanted any longer.
                locationManager.removeUpdates(LocationTracker.this);
            }
        } catch (Exception e) {
            // After a failure the object stays usable, with only whatever was set before the
            // exception.
            e.printStackTrace();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so null is returned.
        return null;
    }

    // If location changed
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
}
