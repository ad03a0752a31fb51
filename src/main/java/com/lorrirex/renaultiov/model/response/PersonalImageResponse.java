package com.lorrirex.renaultiov.model.response;

/**
 * Reply of the head picture upload: the stored picture's address.
 */
public class PersonalImageResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String imagePath;

        public String getImagePath() {
            return imagePath;
        }
    }
}
