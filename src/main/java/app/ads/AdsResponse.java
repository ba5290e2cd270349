/*
 * Top-level Gson shape of the ads reply: an integer success code plus the AdsConfig entries listed
 * under adsIds_List.
 */
package app.ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsResponse {

    @Expose
    @SerializedName("success")
    public Integer success;
    @Expose
    @SerializedName("adsIds_List")
    public List<AdsConfig> adIds = null;

    public List<AdsConfig> getAdIds() {
        return adIds;
    }

}
