// Stand-in for Firebase's ParsedUrl: the repository and the path inside it.
package urls;

public class ParsedUrl {
    public final RepoInfo repoInfo;
    public final String path;

    ParsedUrl(RepoInfo repoInfo, String path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
