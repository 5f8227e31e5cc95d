package com.garneren.business.user;

/** The same answer as CertificationCallback, under the name the service pool uses. */
public interface CertificationListener extends CertificationCallback {
}
