/*
 * Stand-in for JPush 3.x's TagAliasCallback (not served by any registry): the outcome of setting the alias and tags.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
