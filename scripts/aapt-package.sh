#!/usr/bin/env bash
# Package app + AAR resources with aapt1 (Debian 'aapt', Android 10) against
# framework-res.apk (API 29). Output: target/resources.ap_, R.java for the app
# package and for every AAR package (generated from its R.txt by gen-lib-r.py), test_config.properties.
set -euo pipefail
BASE=${1:-.}; TARGET=${2:-$BASE/target}
FW=/usr/share/android-framework-res/framework-res.apk
AAR=$TARGET/aar; WORK=$TARGET/aapt; GEN=$TARGET/generated-sources/r
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
# Robolectric 'binary resources' config read from the test classpath
# (4.18.1 reads android_merged_manifest, android_resource_apk, android_custom_package;
#  assets travel inside resources.ap_ via aapt -A)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(readlink -f "$MANIFEST")
android_resource_apk=$(readlink -f "$TARGET")/resources.ap_
android_custom_package=cz.mitalor.app
PROPS
stamp=$WORK/.stamp
# skip when nothing changed
if [[ -f $stamp && -f $TARGET/resources.ap_ ]] && [[ -z $(find "$BASE/src/main/res" "$MANIFEST" "$AAR" "$0" -newer "$stamp" -print -quit 2>/dev/null) ]]; then
  echo "aapt: up to date"
  python3 "$(dirname "$0")/project-r.py" "$GEN" "$APP_PKG" "$TARGET/filtered-src" "$BASE/stubs/java"; exit 0; fi
rm -rf "$WORK" "$GEN"; mkdir -p "$WORK/res" "$WORK/assets" "$GEN"
resargs=(-S "$BASE/src/main/res"); pkgs=()
for d in "$AAR"/*/; do
  n=$(basename "$d")
  m="$d/AndroidManifest.xml"
  [[ -f $m ]] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  if [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]]; then
    # copy + sanitize what aapt1/API 29 cannot take
    cp -r "$d/res" "$WORK/res/$n"
    python3 "$(dirname "$0")/aapt1-sanitize.py" "$WORK/res/$n"
    resargs+=(-S "$WORK/res/$n")
  fi
  [[ -d $d/assets ]] && cp -r "$d/assets/." "$WORK/assets/" || true
done
[[ -d $BASE/src/main/assets ]] && cp -r "$BASE/src/main/assets/." "$WORK/assets/"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${resargs[@]}" -A "$WORK/assets" \
  -I "$FW" -F "$TARGET/resources.ap_" -J "$GEN" \
  --min-sdk-version 24 --target-sdk-version 29
set +x
python3 "$(dirname "$0")/gen-lib-r.py" "$AAR" "$GEN" "$APP_PKG"
python3 "$(dirname "$0")/project-r.py" "$GEN" "$APP_PKG" "$TARGET/filtered-src" "$BASE/stubs/java"
touch "$stamp"
echo "aapt: packaged $(( ${#resargs[@]} / 2 )) res dirs"
