// Stand-in for Play services.
package com.google.android.gms.internal.identity_credentials;

public class zzc extends com.google.android.gms.internal.auth_blockstore.zzc {
}
