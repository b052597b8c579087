/*
 * Writes one tagged debug line with the network name, slot id and eCPM of a shown ad.
 */
package adreport

import app.device.util.DeviceInfoUtils.logDebugTagged
import com.bytedance.sdk.openadsdk.mediation.MediationAdEcpmInfo

/** 打印展示广告的来源与 eCPM */
fun showEcpmInfo(tag: String, info: MediationAdEcpmInfo) {
    logDebugTagged(tag, "adn: ${info.sdkName} slot: ${info.slotId} ecpm: ${info.ecpm}")
}
