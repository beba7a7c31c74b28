// Stand-in for Firebase's Utilities.parseUrl: splits a database URL into host and path.
package com.google.firebase.database.core.utilities;

import android.net.Uri;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.RepoInfo;

public class Utilities {
    public static ParsedUrl parseUrl(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null || host.isEmpty()) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+|/+$", "");
        // This stub ignores any ns query parameter, which Firebase uses as the namespace.
        return new ParsedUrl(new RepoInfo(host.toLowerCase(), host.split("\\.")[0].toLowerCase()), path);
    }
}
