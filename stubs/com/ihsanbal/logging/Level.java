/* Stand-in for the LoggingInterceptor library's log level (com.ihsanbal.logging, served on no
 * registry this build reaches): how much the interceptor writes; the callers ask for BASIC only. */
package com.ihsanbal.logging;

public enum Level {
    BASIC
}
