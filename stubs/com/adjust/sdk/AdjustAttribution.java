// Stand-in for the Adjust SDK's AdjustAttribution: the install's attribution, its values in String fields; with no attribution server it says organic.
package com.adjust.sdk;

public class AdjustAttribution {

    public String network = "Organic";
    public String campaign;
    public String adgroup;
    public String creative;
}
