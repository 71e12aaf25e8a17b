/*
 * Two constants that name a gender: MALE and FEMALE.
 */
package kr.co.weltalio.amasia.util;

public enum Gender {
    MALE,
    FEMALE
}
