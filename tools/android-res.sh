#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml). Needs: aapt, android-framework-res (Debian); unzip or the JDK's jar.
#  1. puts classes.jar (+ libs/*.jar) of every unpacked AAR into target/classes (main AARs) or target/test-classes (test-only AARs)
#  2. runs aapt once over src/main/res + every AAR's res: R.java for the app, the AAR packages and extra packages,
#     and target/resources.ap_ (the binary resources Robolectric loads)
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR=$1 TARGET=$2 APP_PACKAGE=$3 EXTRA_PACKAGES=${4:-} FRAMEWORK_RES=${5:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
GEN=$TARGET/generated-sources/r
command -v aapt >/dev/null || { echo "android-res.sh: aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# unzip if present (fast), else the JDK's jar (one JVM per archive, slower)
xzip() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

# 0. unzip each AAR copied by maven-dependency-plugin (target/aar/{main,test}/*.aar -> target/aar/{main,test}/<name>/)
unpack_aars() { # $1 = dir of .aar files; prints the unpacked dirs
  local a d
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=${a%.aar}
    if [ ! -f "$d/.unpacked" ] || [ "$a" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"; xzip "$a" "$d"; touch "$d/.unpacked"
    fi
    echo "$d"
  done
}
MAIN_AARS=$(unpack_aars "$TARGET/aar/main")
TEST_AARS=$(unpack_aars "$TARGET/aar/test")

# 1. AAR classes: only re-extract when the AAR set changed (stamp file)
extract_classes() { # $1 = unpacked AAR dirs, $2 = class output dir
  local stamp=$2/.aar-classes.stamp list d
  list=$(for d in $1; do ls "$d"/classes.jar "$d"/libs/*.jar 2>/dev/null; done || true)
  [ -z "$list" ] && return 0
  if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$list" ]; then return 0; fi
  mkdir -p "$2"
  for j in $list; do xzip "$j" "$2"; done
  rm -rf "$2/META-INF/MANIFEST.MF"
  echo "$list" > "$stamp"
}
extract_classes "$MAIN_AARS" "$TARGET/classes"
extract_classes "$TEST_AARS" "$TARGET/test-classes"

# 2. aapt: app res first (it wins), then each AAR's res as overlay
RES_ARGS=()
[ -d "$BASEDIR/src/main/res" ] && RES_ARGS+=(-S "$BASEDIR/src/main/res")
PACKAGES=()
for d in $MAIN_AARS; do
  has_res=; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && has_res=1
  # AndroidX AARs (only EasyPermissions 3.0.0 brings them) redefine the support library's attributes in other formats:
  # their classes stay, their resources are left out, and their R classes are made from the support library's same names
  case "$(basename "$d")" in androidx.*) [ -n "$has_res" ] && has_res=skip ;; esac
  [ "$has_res" = 1 ] && RES_ARGS+=(-S "$d/res")
  # an R class for every AAR that has resources or a non-empty R.txt (its code may use R for its dependencies' resources)
  if [ -n "$has_res" ] || [ -s "$d/R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
[ -n "$EXTRA_PACKAGES" ] && PACKAGES+=(${EXTRA_PACKAGES//:/ })
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | grep -v "^$APP_PACKAGE\$" | sort -u | paste -sd: -)
ASSET_ARGS=()   # app assets first (first one wins on a clash), then each AAR's
for a in "$BASEDIR/src/main/assets" $(for d in $MAIN_AARS; do echo "$d/assets"; done); do
  [ -d "$a" ] && ASSET_ARGS+=(-A "$a")
done

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  --custom-package "$APP_PACKAGE" ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$GEN" -F "$TARGET/resources.ap_"

# 3. Robolectric's build-system API (read by org.robolectric.internal.DefaultManifestFactory)
CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res.sh: $((${#RES_ARGS[@]}/2)) res dirs; R packages: $APP_PACKAGE${EXTRA:+:$EXTRA}"
