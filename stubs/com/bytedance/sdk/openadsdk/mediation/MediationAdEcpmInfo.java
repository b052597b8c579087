// Stand-in for the ad SDK's MediationAdEcpmInfo (com.bytedance.sdk.openadsdk.mediation, not served).
package com.bytedance.sdk.openadsdk.mediation;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();

    String getSlotId();
}
