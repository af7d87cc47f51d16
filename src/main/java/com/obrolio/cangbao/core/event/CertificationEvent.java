/*
 * Carries one certification flag, fixed in the constructor and read through isCertificated().
 */
package com.obrolio.cangbao.core.event;

public class CertificationEvent {

    private boolean isCertificated;

    public boolean isCertificated() {
        return isCertificated;
    }

    public CertificationEvent(boolean isCertificated) {
        this.isCertificated = isCertificated;
    }
}
