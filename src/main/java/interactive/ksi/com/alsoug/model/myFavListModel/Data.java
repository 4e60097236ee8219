package interactive.ksi.com.alsoug.model.myFavListModel;

import java.util.List;

public class Data {

    private int status;
    private int code;
    private List<DatumMyFavList> data = null;

    /**
     * 
     * @return
     *     The status
     */
    public int getStatus() {
        return status;
    }

    /**
     * 
     * @return
     *     The code
     */
    public int getCode() {
        return code;
    }

    /**
     * 
     * @return
     *     The data
     */
    public List<DatumMyFavList> getData() {
        return data;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 
     * @param code
     *     The code
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(List<DatumMyFavList> data) {
        this.data = data;
    }

}
