// Stand-in for the AerServ SDK's AerServVirtualCurrency: a reward's currency, amount and buyer.
package com.aerserv.sdk;

import java.math.BigDecimal;

public class AerServVirtualCurrency {
    /**
     * Never set in this stub, so getters give false or null, unlike SDK rewards.
     */
    private boolean enabled;
    private String name;
    private BigDecimal amount;
    private String buyerName;
    private BigDecimal buyerPrice;

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public BigDecimal getBuyerPrice() {
        return buyerPrice;
    }
}
