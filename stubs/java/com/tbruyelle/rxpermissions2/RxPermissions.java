// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions of the RxPermissions library (version 2,
// served only by a git-hosted build repository, not by the registries reached here). As the
// library does, it asks for the permissions through a headless fragment of the activity and emits
// the user's answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * One Permission for all the given ones: granted when every one is granted, with the rationale
     * flag when any refused one should show a rationale.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            String name = String.join(", ", permissions);
            // The library throws IllegalArgumentException for no permissions, but here an empty
            // list gives a granted Permission with an empty name.
            if (missing.isEmpty()) {
                return Observable.just(new Permission(name, true, false));
            }
            // Permissions revoked by policy are still asked for here, while the library answers
            // them as refused without asking.
            return fragment().request(missing.toArray(new String[0]))
                    .map(grantResults -> {
                        boolean granted = true;
                        boolean rationale = false;
                        for (int i = 0; i < grantResults.length; i++) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                granted = false;
                                rationale |= activity.shouldShowRequestPermissionRationale(missing.get(i));
                            }
                        }
                        return new Permission(name, granted, rationale);
                    });
        });
    }

    /**
     * True when every one of the given permissions is granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestEachCombined(permissions).map(permission -> permission.granted);
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Unlike the library's fragment, this one doesn't retain its instance across configuration
     * changes.
     */
    public static class RxPermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;

        private final PublishSubject<int[]> results = PublishSubject.create();

        Observable<int[]> request(String[] permissions) {
            return results.take(1).doOnSubscribe(d -> requestPermissions(permissions, REQUEST_CODE));
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode == REQUEST_CODE) {
                results.onNext(grantResults);
            }
        }
    }
}
