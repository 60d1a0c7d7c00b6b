#!/usr/bin/env bash
# Runs in generate-sources (maven-antrun), after maven-dependency-plugin:copy-dependencies copied
# every AAR to target/aar/main-files (compile+runtime scope) and target/aar/test-files (all scopes);
# explodes them to target/aar/{main,test}/<group>.<artifact>-<version>/
# 1. puts every classes.jar (+ libs/*.jar) on the class path by unzipping into target/classes
#    (main AARs) and target/test-classes (test-only AARs);
# 2. links app res + all AAR res with Debian's aapt2 (package aapt) against a framework apk -> target/resources.ap_
#    and R.java for the app package and every library package -> target/generated-sources/aapt.
set -euo pipefail
T=${1:?target dir}; PKG=${2:?app package}; BASE=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK_APK=${FRAMEWORK_APK:-}
STAMP=$T/aar/.prepared
mkdir -p "$BASE/src/main/res" "$BASE/src/main/assets"
if [ -f "$STAMP" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$BASE/src/main/AndroidManifest.xml" "$BASE/tools/stable-ids.txt" "$BASE/pom.xml" "$0" -newer "$STAMP" -print -quit 2>/dev/null)" ] \
   && [ -d "$T/generated-sources/aapt" ] && [ -f "$T/resources.ap_" ]; then
  echo "android-prepare: up to date"; exit 0
fi
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/aapt"

# ---- 0. explode AARs ----------------------------------------------------------------------
for kind in main test; do
  for f in "$T"/aar/$kind-files/*.aar; do
    [ -f "$f" ] || continue
    d="$T/aar/$kind/$(basename "$f" .aar)"
    [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
  done
done

# ---- 1. classes -------------------------------------------------------------------------
x() { unzip -qq -o "$1" -d "$2" -x 'org/conscrypt/*' 'module-info.class' 'META-INF/versions/*' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true; }
n=0
for d in "$T"/aar/main/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && { x "$j" "$T/classes"; n=$((n+1)); }; done
done
for d in "$T"/aar/test/*/; do
  [ -d "$T/aar/main/$(basename "$d")" ] && continue
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && { x "$j" "$T/test-classes"; n=$((n+1)); }; done
done
echo "android-prepare: unpacked $n AAR jars"

# ---- 2. resources -----------------------------------------------------------------------
# framework to link against: AndroidManifest.xml + resources.arsc of Robolectric's android-all 14 (API 34,
# copied to target/aar/fw by maven-dependency-plugin). Debian's aapt2 2.19 cannot read the API-35 arsc
# ("entry offsets overlap"). Fallback: Debian's API-29 framework-res.apk, then newer attrs are dropped.
FW=$T/aar/framework-res.apk; DROP=""
AA=$(ls "$T"/aar/fw/android-all-*.jar 2>/dev/null | head -1 || true)
if [ -n "$FRAMEWORK_APK" ]; then cp "$FRAMEWORK_APK" "$FW"
elif [ -n "$AA" ]; then
  rm -rf "$T/aar/fwx" "$FW"; mkdir -p "$T/aar/fwx"
  unzip -qq -o "$AA" AndroidManifest.xml resources.arsc -d "$T/aar/fwx"
  (cd "$T/aar/fwx" && zip -q -0 "$FW" AndroidManifest.xml resources.arsc)
else cp /usr/share/android-framework-res/framework-res.apk "$FW"; DROP=--drop-new-attrs; fi

RES=$T/aar/res-filtered; FLAT=$T/aar/res-flat; rm -rf "$RES" "$FLAT"; mkdir -p "$RES" "$FLAT"
PKGS=(); LIBS=()
for d in "$T"/aar/main/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
  cp -r "$d/res" "$RES/$name"; LIBS+=("$name")
done
python3 "$BASE/tools/res-filter.py" $DROP "$RES"
# compile each res dir (parallel), app last so it overrides libraries
printf '%s\n' "${LIBS[@]}" | xargs -P "$(nproc)" -I{} aapt2 compile --dir "$RES/{}" -o "$FLAT/{}.zip"
aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/zz-app.zip"
RARGS=(); for l in "${LIBS[@]}"; do RARGS+=(-R "$FLAT/$l.zip"); done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
rm -rf "$T/assets"; cp -r "$BASE/src/main/assets" "$T/assets"
STABLE=(); [ -f "$BASE/tools/stable-ids.txt" ] && STABLE=(--stable-ids "$BASE/tools/stable-ids.txt")
aapt2 link -o "$T/resources.ap_" -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${RARGS[@]}" -R "$FLAT/zz-app.zip" -A "$T/assets" \
  --java "$T/generated-sources/aapt" --extra-packages "$EXTRA" --no-version-vectors "${STABLE[@]}" \
  > "$T/aapt.log" 2>&1 || { grep -vi "warn" "$T/aapt.log" | head -40; echo "aapt2 link failed, see $T/aapt.log"; exit 1; }
echo "android-prepare: linked ${#LIBS[@]} library res dirs, R for $PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
touch "$STAMP"
