package kr.co.weltalio.amasia.model;

import android.content.Context;

import com.weltalio.chuluvs.R;

/**
 * One exchange of pins for money, quick or normal.
 */
public class ExchangeModel {

    private final boolean isQuick;

    public ExchangeModel(boolean isQuick) {
        this.isQuick = isQuick;
    }

    /**
     * The name of the exchange kind.
     */
    public String getType(Context context) {
        return context.getString(isQuick
                ? R.string.exchange_type_quick
                : R.string.exchange_type_normal);
    }
}
