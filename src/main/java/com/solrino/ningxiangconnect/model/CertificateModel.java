/*
 * Holds two public Strings, name and code, with no checks on either.
 */
package com.solrino.ningxiangconnect.model;

/**
 * A certificate type to pick (CommonSelectTextDialog): its name, shown, and its code.
 */
public class CertificateModel {
    public String name;
    public String code;
}
