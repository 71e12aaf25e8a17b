package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The bank account pins are exchanged into. It travels in an intent extra, so it is
 * Serializable.
 */
public class BankModel implements Serializable {

    @SerializedName("bankName")
    private String bankName;

    /**
     * The account holder.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("bankNumber")
    private String bankNumber;

    public String getBankName() {
        return bankName;
    }

    public String getName() {
        return name;
    }

    public String getBankNumber() {
        return bankNumber;
    }
}
