/*
 * Returns the device's last known location from LocationManager, preferring the GPS provider and
 * falling back to the network provider. Each step checks its own runtime permission and returns
 * null rather than throwing when a permission is missing or a provider is disabled.
 */
package app.ads;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class LocationUtils {
    /**
     * 获取位置，优先使用GPS，获取不到时使用网络位置
     */
    @SuppressLint("MissingPermission")
    public static Location getLastKnownLocation(Context context) {
        // Returns null when neither fine nor coarse location is granted. With fine granted it
        // tries GPS first; the network provider is tried only when GPS gave null and coarse is
        // granted.
        Location location = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = getFineLocation(context);
        }
        if (location == null&&ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = getCoarseLocation(context);
        }
        return location;
    }

    private static LocationManager getLocationManager(@NonNull final Context context) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * 获取gps设备位置信息
     */
    public static Location getFineLocation(@NonNull final Context context) {
        // Needs ACCESS_FINE_LOCATION. Returns null when GPS is disabled or when LocationManager
        // has no last fix stored, so a result may be old or absent.
        final LocationManager manager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        @SuppressLint("MissingPermission") Location location = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ?
                manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        return location;
    }

    /**
     * 获取网络位置信息
     */
    @SuppressLint("MissingPermission")
    private static Location getCoarseLocation(Context context) {
        // Same pattern as getFineLocation, but checks ACCESS_COARSE_LOCATION and reads the network
        // provider.
        LocationManager manager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?
                manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null;

    }
}
