// Stand-in for Firebase's RepoInfo: the database host and its namespace (the host's first label).
package com.google.firebase.database.core;

public class RepoInfo {
    public final String host;
    public final String namespace;

    public RepoInfo(String host, String namespace) {
        this.host = host;
        this.namespace = namespace;
    }
}
