/*
 * Rebuilds objects from a Parcel for one Parcelable class, chosen by an integer code fixed at
 * construction. createFromParcel and newArray map the same codes, 0 to 28, to the same classes,
 * and any other code falls to RequestInstallPackagesPermission in both. Codes 0, 1 and 25 read
 * fields here, codes 20 to 22 give the whole Parcel to the constructor, and all other codes read
 * nothing. Values must be read in the order they were written, since Parcel reads are positional.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import com.cyvalio.yebtjsq.splash.bean.TypeBean
import com.hjq.permissions.permission.common.StandardDangerousPermission
import com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission
import com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission
import com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission
import com.hjq.permissions.permission.dangerous.BluetoothConnectPermission
import com.hjq.permissions.permission.dangerous.BluetoothScanPermission
import com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission
import com.hjq.permissions.permission.dangerous.BodySensorsPermission
import com.hjq.permissions.permission.dangerous.GetInstalledAppsPermission
import com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission
import com.hjq.permissions.permission.dangerous.PostNotificationsPermission
import com.hjq.permissions.permission.dangerous.ReadExternalStoragePermission
import com.hjq.permissions.permission.dangerous.ReadMediaAudioPermission
import com.hjq.permissions.permission.dangerous.ReadMediaImagesPermission
import com.hjq.permissions.permission.dangerous.ReadMediaVideoPermission
import com.hjq.permissions.permission.dangerous.ReadMediaVisualUserSelectedPermission
import com.hjq.permissions.permission.dangerous.ReadPhoneNumbersPermission
import com.hjq.permissions.permission.dangerous.WriteExternalStoragePermission
import com.hjq.permissions.permission.special.AccessNotificationPolicyPermission
import com.hjq.permissions.permission.special.BindAccessibilityServicePermission
import com.hjq.permissions.permission.special.BindDeviceAdminPermission
import com.hjq.permissions.permission.special.BindNotificationListenerServicePermission
import com.hjq.permissions.permission.special.BindVpnServicePermission
import com.hjq.permissions.permission.special.ManageExternalStoragePermission
import com.hjq.permissions.permission.special.NotificationServicePermission
import com.hjq.permissions.permission.special.PackageUsageStatsPermission
import com.hjq.permissions.permission.special.PictureInPicturePermission
import com.hjq.permissions.permission.special.RequestIgnoreBatteryOptimizationsPermission
import com.hjq.permissions.permission.special.RequestInstallPackagesPermission

// One creator shared by several Parcelable types, chosen by type
class ParcelCreator(val type : Int) : Parcelable.Creator<Any> {

    /**
     * Although source is nullable, codes 0, 1, 20, 21, 22 and 25 dereference it with !!, so a null
     * Parcel throws NullPointerException for them. Every other code ignores source entirely.
     */
    override fun createFromParcel(source: Parcel?): Any =
        when (type) {
            // Kotlin evaluates arguments left to right, so this reads an int and then two strings;
            // a Parcel holding 7, "a", "b" yields TypeBean(7, "a", "b").
            0 -> TypeBean(source!!.readInt(), source.readString(), source.readString())
            // The order differs from code 0: two strings come first and then the int, so swapping
            // these reads would misplace every value.
            1 -> StandardDangerousPermission(source!!.readString(), source.readString(), source.readInt())
            // Codes 2 to 19 construct with no arguments and consume nothing from the Parcel,
            // leaving its read position unchanged.
            2 -> AccessBackgroundLocationPermission()
            3 -> AccessMediaLocationPermission()
            4 -> BluetoothAdvertisePermission()
            5 -> BluetoothConnectPermission()
            6 -> BluetoothScanPermission()
            7 -> BodySensorsBackgroundPermission()
            8 -> BodySensorsPermission()
            9 -> GetInstalledAppsPermission()
            10 -> NearbyWifiDevicesPermission()
            11 -> PostNotificationsPermission()
            12 -> ReadExternalStoragePermission()
            13 -> ReadMediaAudioPermission()
            14 -> ReadMediaImagesPermission()
            15 -> ReadMediaVideoPermission()
            16 -> ReadMediaVisualUserSelectedPermission()
            17 -> ReadPhoneNumbersPermission()
            18 -> WriteExternalStoragePermission()
            19 -> AccessNotificationPolicyPermission()
            // Codes 20 to 22 pass the Parcel itself, so how much is consumed depends on that
            // constructor.
            20 -> BindAccessibilityServicePermission(source!!)
            21 -> BindDeviceAdminPermission(source!!)
            22 -> BindNotificationListenerServicePermission(source!!)
            23 -> BindVpnServicePermission()
            24 -> ManageExternalStoragePermission()
            // Code 25 reads one string, which is null if it was written as null.
            25 -> NotificationServicePermission(source!!.readString())
            26 -> PackageUsageStatsPermission()
            27 -> PictureInPicturePermission()
            // Codes 26 to 28 read nothing, and any code outside 0 to 28, negative codes included,
            // reaches the else branch below.
            28 -> RequestIgnoreBatteryOptimizationsPermission()
            else -> RequestInstallPackagesPermission()
        }

    /**
     * Allocates an array of size nulls whose element type matches what createFromParcel builds for
     * the same code, so typed arrays read back hold the right runtime type. For example, code 14
     * with size 3 gives a three-element ReadMediaImagesPermission array of nulls. A negative size
     * throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> =
        when (type) {
            // This table must list the same codes for the same classes as createFromParcel, so
            // adding a type means adding a branch to both whens.
            0 -> arrayOfNulls<TypeBean>(size)
            1 -> arrayOfNulls<StandardDangerousPermission>(size)
            2 -> arrayOfNulls<AccessBackgroundLocationPermission>(size)
            3 -> arrayOfNulls<AccessMediaLocationPermission>(size)
            4 -> arrayOfNulls<BluetoothAdvertisePermission>(size)
            5 -> arrayOfNulls<BluetoothConnectPermission>(size)
            6 -> arrayOfNulls<BluetoothScanPermission>(size)
            7 -> arrayOfNulls<BodySensorsBackgroundPermission>(size)
            8 -> arrayOfNulls<BodySensorsPermission>(size)
            9 -> arrayOfNulls<GetInstalledAppsPermission>(size)
            10 -> arrayOfNulls<NearbyWifiDevicesPermission>(size)
            11 -> arrayOfNulls<PostNotificationsPermission>(size)
            12 -> arrayOfNulls<ReadExternalStoragePermission>(size)
            13 -> arrayOfNulls<ReadMediaAudioPermission>(size)
            14 -> arrayOfNulls<ReadMediaImagesPermission>(size)
            15 -> arrayOfNulls<ReadMediaVideoPermission>(size)
            16 -> arrayOfNulls<ReadMediaVisualUserSelectedPermission>(size)
            17 -> arrayOfNulls<ReadPhoneNumbersPermission>(size)
            18 -> arrayOfNulls<WriteExternalStoragePermission>(size)
            19 -> arrayOfNulls<AccessNotificationPolicyPermission>(size)
            20 -> arrayOfNulls<BindAccessibilityServicePermission>(size)
            21 -> arrayOfNulls<BindDeviceAdminPermission>(size)
            22 -> arrayOfNulls<BindNotificationListenerServicePermission>(size)
            23 -> arrayOfNulls<BindVpnServicePermission>(size)
            24 -> arrayOfNulls<ManageExternalStoragePermission>(size)
            25 -> arrayOfNulls<NotificationServicePermission>(size)
            26 -> arrayOfNulls<PackageUsageStatsPermission>(size)
            27 -> arrayOfNulls<PictureInPicturePermission>(size)
            // The default mirrors the else in createFromParcel, so unknown codes still pair
            // matching creator and array types.
            28 -> arrayOfNulls<RequestIgnoreBatteryOptimizationsPermission>(size)
            else -> arrayOfNulls<RequestInstallPackagesPermission>(size)
        }

}
