/*
 * Declares a public class in the signing package that has no members.
 */
package com.pingan.smt.ca.sign;

public class SignatureDefaults {
}
