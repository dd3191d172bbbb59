/*
 * Turns the device location into a text address and pushes it to the Egret game's JavaScript,
 * keeping the first address in preferences under "first_location_address". getLocationInfo checks
 * permission and provider state, then tries the last known fix. If there is no fix, it registers a
 * listener that reverse-geocodes updates and unregisters itself once an address is stored.
 * reverseGeocode both saves the address and sends it to JS through sendAddressToJs. A LiveData
 * channel lets lifecycle owners observe addresses posted from any thread, and the permission
 * helpers choose between the system prompt and the app's permission screen.
 */
package app.egret;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import app.ads5.ToastUtils2;

import app.helper.SettingsUtils;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class LocationHelper {

    /**
     * Created eagerly as the single shared instance, so the listener, lock and firstRequest flag
     * are common to all callers.
     */
    private static final LocationHelper instance = new LocationHelper();

    /**
     * Guards the check-then-geocode inside the listener, so two updates arriving together cannot
     * both geocode while no address is stored.
     */
    private Object lock = new Object();


    /**
     * Created on the first call that finds no fix and reused afterwards; removeUpdates takes it
     * off the LocationManager once an address exists.
     */
    private LocationListener locationListener;

    /**
     * Cleared by the first permission request, so later requests can tell whether the user may
     * still be prompted.
     */
    private boolean firstRequest = true;


    /**
     * Builds "country,adminArea,locality|lat,lon"; for example, country C, area P and city Y at
     * 31.2, 121.5 give "C,P,Y|31.2,121.5". Null area or city fields appear as "null" through
     * string concatenation. A null location, no result, an empty country name or any exception
     * returns "", and only a non-empty address is stored and sent to JS.
     */
    private String reverseGeocode(Context context, Location location) {
        String address = "";
        try {
            if (location != null) {
                // Locale.CHINA sets the language of the address fields that come back.
                Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                // getFromLocation runs synchronously on the caller's thread and asks for at most
                // one result.
                List<Address> locationList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (locationList != null && locationList.size() > 0) {
                    Address firstAddress = locationList.get(0);
                    if (firstAddress != null && !TextUtils.isEmpty(firstAddress.getCountryName())) {
                        address = firstAddress.getCountryName() + "," + firstAddress.getAdminArea() + "," + firstAddress.getLocality();
                        address = address + "|" + location.getLatitude() + "," + location.getLongitude();
                        QfqPreferencesUtil.putString(context, "first_location_address", address);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(address)) {
            sendAddressToJs(address);
        }

        return address;
    }

    public static LocationHelper getInstance() {
        return instance;
    }

    /**
     * Returns "NO_PERMISSION" or "NO_GPS" before touching LocationManager, the geocoded address
     * when a fix is available, and "" otherwise. In the "" case, updates have been started and the
     * address reaches JS later through the listener and sendAddressToJs.
     */
    @SuppressLint("MissingPermission")
    public String getLocationInfo(final Context context) {
        String result = "";
        if (!hasLocationPermission(context)) return "NO_PERMISSION";

        if (!isGpsOrNetworkEnabled(context)) return "NO_GPS";

        LocationManager locationManager;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);

        String providerName = "";
        // GPS is preferred when both providers are enabled; when neither is in the enabled list,
        // providerName stays empty and no last known fix is read.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            providerName = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            providerName = LocationManager.NETWORK_PROVIDER;
        }
        //获取位置信息
        Location location = null;
        if (!TextUtils.isEmpty(providerName)) {
            location = locationManager.getLastKnownLocation(providerName);
        }
        if (location != null) {
            result = reverseGeocode(context, location);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
            location = null;
        }
        if (location == null) {
            // This toast appears on every call that finds no cached fix or cannot geocode it.
            ToastUtils2.showToast(context, "位置信息获取中");
            if (locationListener == null) {
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            // Fast path without the lock: once any address is stored, the listener
                            // only unregisters itself.
                            if (TextUtils.isEmpty(QfqPreferencesUtil.getString(context, "first_location_address"))) {
                                synchronized (lock) {
                                    String tempAddress = QfqPreferencesUtil.getString(context, "first_location_address");
                                    // The preference is read again inside the lock, so an address
                                    // stored by a concurrent update is not geocoded a second time.
                                    if (TextUtils.isEmpty(tempAddress)) {
                                        tempAddress = reverseGeocode(context, location);
                                    }

                                    // When geocoding yields nothing, updates stay registered and
                                    // the next fix tries again.
                                    if (!TextUtils.isEmpty(tempAddress)) {
                                        if (locationManager != null && locationListener != null) {
                                            locationManager.removeUpdates(locationListener);
                                        }
                                    }
                                }
                            } else {
                                if (locationManager != null && locationListener != null) {
                                    locationManager.removeUpdates(locationListener);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };
            }
            //监视地理位置变化
            locationManager.requestLocationUpdates(providerName, 1000, 0, locationListener);
            //获取到上次的gps/network信号，此时location可能是null的
            location = locationManager.getLastKnownLocation(providerName);
        }
        if (location != null) {
            result = reverseGeocode(context, location);
            String locationStr = "2纬度：" + location.getLatitude() + "经度：" + location.getLongitude();
        }

        return result;
    }


    /**
     * Opens the same settings screen as openLocationSettings, but returns the Intent for the
     * caller to start.
     */
    public Intent createLocationSettingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }


    /**
     * LiveData keeps only the latest address and hands that current value to a newly active
     * observer.
     */
    private MutableLiveData<String> addressLiveData = new MutableLiveData<>();

    public void observeAddress(LifecycleOwner owner, Observer<String> observer) {
        addressLiveData.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        addressLiveData.removeObservers(owner);
    }

    public void postAddress(String address) {
        // setValue may only be called on the main thread, so other threads use postValue, which
        // delivers on the main thread later and may merge rapid posts into the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addressLiveData.setValue(address);
        } else {
            addressLiveData.postValue(address);
        }
    }


    public boolean isGpsOrNetworkEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without a LocationManager service, reports false; otherwise either the GPS or the
        // network provider being enabled is enough.
        if (locationManager == null) {
            return false;
        }
        boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (isGpsProviderEnabled || isNetworkProviderEnabled) {
            return true;
        }
        return false;
    }


    public void requestLocationPermission(Activity activity, int requestCode) {
        String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        // The first call always shows the tip and the system prompt. Later, a true rationale flag
        // means the user denied but can still be asked, so the prompt repeats. A false flag after
        // a first request sends the user to the app's permission settings instead, with results
        // keyed by requestCode.
        if (firstRequest) {
            firstRequest = false;
            LocationPermissionTipView.show(activity);
            ActivityCompat.requestPermissions(activity, permission, requestCode);
        } else {
            boolean isDenied = activity.shouldShowRequestPermissionRationale(permission[0]);
            if (isDenied) {
                LocationPermissionTipView.show(activity);
                ActivityCompat.requestPermissions(activity, permission, requestCode);
            } else {
                SettingsUtils.openAppPermissions(activity, requestCode);
            }
        }
    }


    public boolean hasLocationPermission(Context context) {
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        // Below Android M, permissions are granted at install, so this is always true; from M on,
        // either fine or coarse location is enough, and a null context gives false.
        if (sdkVersion < Build.VERSION_CODES.M
                || (sdkVersion >= Build.VERSION_CODES.M && context != null
                && (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))) {
            return true;
        }
        return false;
    }

    public void openLocationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result comes back to the Activity's onActivityResult with requestCode, where the
        // caller can check isGpsOrNetworkEnabled again.
        activity.startActivityForResult(intent, requestCode);
    }


    public void sendAddressToJs(String address) {
        String tempInfo = "====:" + address;
        // Pushed unprompted under the fixed namespace "QFQ2019" and name "getLocationAddress",
        // rather than as a reply keyed by a funId.
        EgretGameManager.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "getLocationAddress", address);
    }


}
