/*
 * Builds Graph API POST requests that upload an image to the staging resources path. uploadImage
 * dispatches on the Uri: a file Uri with a path is delegated to uploadFile, which opens it as a
 * read-only descriptor, and a content Uri is attached directly. Any other Uri throws. Both paths
 * place a single "file" parcelable tagged image/png into the parameters. The request is only built
 * here and not executed; the caller runs it and receives the response through the callback.
 */
package app.images

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import app.files.FileHelper
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import java.io.File
import java.io.FileNotFoundException

object StagingResourceUploader {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun uploadImage(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: GraphRequest.Callback?,
    ): GraphRequest {
        val imagePath = imageUri.path
        // A file Uri whose path is null fails this check, then the content check, and so reaches
        // the exception.
        if (FileHelper.isFileUri(imageUri) && imagePath != null) {
            return uploadFile(accessToken, File(imagePath), callback)
        } else if (FileHelper.isContentUri(imageUri)) {
            // The MIME type is fixed to image/png whatever the actual content is.
            val resourceAttachment = GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
            val parameters = Bundle(1).apply { putParcelable("file", resourceAttachment) }
            return GraphRequest(
                accessToken,
                STAGING_RESOURCE_GRAPH_PATH,
                parameters,
                HttpMethod.POST,
                callback,
            )
        }
        throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun uploadFile(
        accessToken: AccessToken?,
        file: File?,
        callback: GraphRequest.Callback?,
    ): GraphRequest {
        // Throws FileNotFoundException if the file cannot be opened, which is why both methods
        // declare it for Java callers.
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val resourceAttachment = GraphRequest.ParcelableResourceWithMimeType(descriptor, "image/png")
        val parameters = Bundle(1).apply { putParcelable("file", resourceAttachment) }
        return GraphRequest(
            accessToken,
            STAGING_RESOURCE_GRAPH_PATH,
            parameters,
            HttpMethod.POST,
            callback,
        )
    }

    private const val STAGING_RESOURCE_GRAPH_PATH = "me/staging_resources"
}
