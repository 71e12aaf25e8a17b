package kr.co.weltalio.amasia.network;

/**
 * The envelope of the legacy API: a success flag and the data.
 */
public class AMResponse<T> {
    public boolean success;
    public T data;
}
