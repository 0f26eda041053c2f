/*
 * Builds a form-type multipart POST. It holds one file part, read from filePath, plus one text
 * part for each form param. build then attaches the body to the builder prepared in the base
 * constructor.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.request;

import java.io.File;
import java.util.Map;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.RequestBuilder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostMultipartRequest extends OkHttpMultipartRequest{

    public PostMultipartRequest(String s, String filePathA, Map<String, Object> headers, Map<String, Object> formParams)
    {
        super(s, filePathA, headers, formParams);
    }

    public final MultipartBody createBody() {
        MediaType mediatype = RequestBuilder.MEDIA_TYPE_JSON;

        MultipartBody multipartbody = null;
        // When formParams is null no body is built and null is returned, even though filePath may
        // be set.
        if(formParams != null)
        {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            // The file part is named file. Its filename is the full filePath string, and its
            // content is the file's bytes sent with MEDIA_TYPE_FILE.
            builder.setType(MultipartBody.FORM).addFormDataPart("file", filePath, RequestBody.create(RequestBuilder.MEDIA_TYPE_FILE, new File(filePath)));
            for (Map.Entry<String, Object> entry : formParams.entrySet()) {
                // Concatenating with an empty string turns each value into text; for example 5
                // becomes "5" and null becomes "null".
                builder.addFormDataPart(entry.getKey(), "" + entry.getValue());
            }

            multipartbody = builder.build();
        }
        return multipartbody;
    }


    public final Request build(MultipartBody multipartbody) {
        return requestBuilder.post(multipartbody).build();
    }
}
