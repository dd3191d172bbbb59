/*
 * Response whose payload is a single match flag inside MatchModel, alongside the status, message
 * and ext inherited from BaseResponse.
 */
package sdk.lib.core.module.ads;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {
    private MatchResponse.MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchResponse.MatchModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jo) {
        return null;
    }

    /**
     * The flag is false until setMatch is called; because MatchModel is a non-static inner class,
     * each model needs an enclosing response.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

    }

}
