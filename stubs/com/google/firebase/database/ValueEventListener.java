/* Stand-in for Firebase's ValueEventListener: the stand-in has no data to deliver. */
package com.google.firebase.database;

public interface ValueEventListener {
}
