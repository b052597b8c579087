// Stand-in for the ad SDK's mediation manager of a loaded ad (com.bytedance.sdk.openadsdk.mediation,
// not served): the shown ad's eCPM info and destroy.
package com.bytedance.sdk.openadsdk.mediation;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
