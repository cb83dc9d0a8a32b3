/*
 * Wraps the system LocationManager in one singleton. A caller registers an ILocationListener, and
 * the shared mLocationListener receives updates from the chosen provider and forwards fixes and
 * provider on/off changes to it. removeLocationListener detaches both. The three getters read only
 * the last known location and start no updates. Each system call is guarded by a check that passes
 * if either fine or coarse location permission is granted.
 */
package com.lanvanix.ebike.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.orhanobut.logger.Logger

object LocationUtils {

    /**
     * Holds only one callback; a second addLocationListener replaces the first, and the system
     * listener delivers to whichever callback was set last.
     */
    private var mListener: ILocationListener? = null
    private val mLocationListener = object : LocationListener {

        // Runs for each fix from the provider registered in addLocationListener; while no callback
        // is set it only logs.
        override fun onLocationChanged(location: Location) {
            mListener?.onSuccessLocation(location)
            Logger.t("xiaoyi").i("gpslocation 2 " + location)
        }

        // Only logged; nothing is forwarded to the callback.
        override fun onStatusChanged(
            provider: String,
            status: Int,
            extras: Bundle
        ) {
            Logger.t("xiaoyi").i("onStatusChanged $status")
        }

        @SuppressLint("MissingPermission")
        override fun onProviderEnabled(provider: String) {
            Logger.t("xiaoyi").i("onProviderEnabled")
            mListener?.onProviderStatus(true)
        }

        override fun onProviderDisabled(provider: String) {
            Logger.t("xiaoyi").i("onProviderDisabled")
            mListener?.onProviderStatus(false)
        }
    }

    /**
     * The callback is stored before the permission check, so without permission it is kept but no
     * updates arrive. Passing 0 ms and 0 m asks for every change. No Looper is passed, so the
     * calling thread must have one.
     */
    fun addLocationListener(context: Context, provider: String, listener: ILocationListener) {
        mListener = listener
        val manager = getLocationManager(context)
        if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        manager.requestLocationUpdates(provider, 0L, 0f, mLocationListener)
    }

    /**
     * Does nothing while no callback is set. If permission is missing, it returns early and the
     * callback stays set.
     */
    fun removeLocationListener(context: Context) {
        mListener?.let {
            val manager = getLocationManager(context)
            if (ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            manager.removeUpdates(mLocationListener)
            mListener = null
        }
    }

    /**
     * Returns null when permission is missing or GPS is off; the last known fix itself may also be
     * null or stale.
     */
    fun getGPSLocation(context: Context): Location? {
        val manager = getLocationManager(context)
        return if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            null
        } else {
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            } else null
        }
    }

    fun getNetworkLocation(context: Context): Location? {
        val manager = getLocationManager(context)
        return if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            null
        } else {
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } else null
        }
    }

    /**
     * A null criteria becomes an empty Criteria, and enabledOnly=true limits the choice to enabled
     * providers. With none, it falls back to getNetworkLocation, which may also return null.
     */
    fun getBestLocation(context: Context, criteria: Criteria?): Location? {
        val manager = getLocationManager(context)
        val provider = manager.getBestProvider(criteria ?: Criteria(), true)
        if (provider.isNullOrBlank()) {
            return getNetworkLocation(context)
        }
        return if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            null
        } else manager.getLastKnownLocation(provider)
    }

    private fun getLocationManager(context: Context): LocationManager {
        return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Implemented by callers to receive fixes and provider on/off changes after
     * addLocationListener.
     */
    interface ILocationListener {

        fun onSuccessLocation(location: Location)

        fun onProviderStatus(enable: Boolean)
    }
}
