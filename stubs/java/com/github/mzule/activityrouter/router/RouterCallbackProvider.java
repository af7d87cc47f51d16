/* Stand-in for ActivityRouter (com.github.mzule.activityrouter): implemented by the Application to supply the
 * global RouterCallback. Not the original library. */
package com.github.mzule.activityrouter.router;

public interface RouterCallbackProvider {
    RouterCallback provideRouterCallback();
}
