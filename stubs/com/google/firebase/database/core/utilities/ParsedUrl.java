// Stand-in for Firebase's ParsedUrl: the repository and the path inside it.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.RepoInfo;

public class ParsedUrl {
    public final RepoInfo repoInfo;
    public final String path;

    ParsedUrl(RepoInfo repoInfo, String path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
