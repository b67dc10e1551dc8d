#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every
# (transitive) AAR into target/aar/<scope>/<groupId>.<artifactId>-<version>.aar.
#   1. unzip each AAR to target/aar-x/<scope>/<name>/; its classes.jar (+ libs/*.jar) goes into
#      target/classes and target/aar-classes (kotlinc's -classpath: it skips nested classes found in
#      its own -d dir), or target/test-classes for test scope.
#   2. aapt: R.java for the app package plus --extra-packages for every AAR package, and the binary
#      resource apk that Robolectric loads (android_resource_apk).
#   3. target/main-src: src/main/java less the files of build-excludes.txt, plus the library
#      stand-ins of stubs/<lib>/ (all but server, host and xmpp).
#      target/kapt-src: the part of it that Room's and Glide's annotation processors work on.
#   4. native-lib (src/main/cpp) built with the machine's gcc into target/native.
# usage: android-prepare.sh <basedir> <builddir> <app package> <framework-res.apk> [extra R packages a:b:c]
set -euo pipefail
BASE=$1
OUT=$2
PKG=$3
FRAMEWORK=$4
EXTRA_PKGS=${5:-}

AAR_DIR="$OUT/aar"
X_DIR="$OUT/aar-x"
STAMP="$OUT/aar-x/.stamp"

# --- 1: unzip AARs, extract classes ---------------------------------------------------------
if [ ! -f "$STAMP" ] || [ -n "$(find "$AAR_DIR" -name '*.aar' -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  rm -rf "$X_DIR" "$OUT/aar-classes"
  mkdir -p "$X_DIR" "$OUT/classes" "$OUT/test-classes" "$OUT/aar-classes"
  for scope_dir in "$AAR_DIR"/*/; do
    scope=$(basename "$scope_dir")
    case "$scope" in
      test) dests=("$OUT/test-classes") ;;
      *)    dests=("$OUT/classes" "$OUT/aar-classes") ;;
    esac
    for aar in "$scope_dir"*.aar; do
      [ -e "$aar" ] || continue
      name=$(basename "$aar" .aar)
      x="$X_DIR/$scope/$name"
      mkdir -p "$x"
      unzip -qo "$aar" -d "$x"
      for jar in "$x/classes.jar" "$x"/libs/*.jar; do
        [ -f "$jar" ] || continue
        for dest in "${dests[@]}"; do
          unzip -qo "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || unzip -qo "$jar" -d "$dest"
        done
      done
    done
  done
  touch "$STAMP"
fi

# --- 2: R.java + resource apk ---------------------------------------------------------------
R_OUT="$OUT/generated-sources/r"
APK="$OUT/app-resources.ap_"
rm -rf "$R_OUT"
mkdir -p "$R_OUT"
# -S: first match wins, so the app's own res first, then the AARs' res.
res_args=(-S "$BASE/src/main/res")
pkgs=()
for x in "$X_DIR"/compile/*/ "$X_DIR"/runtime/*/; do
  [ -d "$x" ] || continue
  if [ -f "$x/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    res_args+=(-S "$x/res")
  fi
done
IFS=: read -r -a more <<< "$EXTRA_PKGS"
pkgs+=("${more[@]}")
extra_pkgs=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v "^$PKG\$" | paste -sd: -)
mkdir -p "$BASE/src/main/res"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$R_OUT" \
  --custom-package "$PKG" \
  --extra-packages "$extra_pkgs" \
  -F "$APK"
# com/android/databinding/library/R.java is checked in: don't generate it again
rm -f "$R_OUT/com/android/databinding/library/R.java"

# --- 3: the sources that are built ----------------------------------------------------------
SRC="$OUT/main-src"
rm -rf "$SRC"
mkdir -p "$SRC"
(cd "$BASE/src/main/java" && tar cf - --exclude-from=<(grep -v '^#' "$BASE/build-excludes.txt" | sed '/^$/d') .) | (cd "$SRC" && tar xf -)
for lib in "$BASE"/stubs/*/; do
  [ -d "$lib" ] || continue
  case "$(basename "$lib")" in server|host|xmpp) continue ;; esac
  cp -r "$lib". "$SRC"/
done

# Room's and Glide's annotation processors (kapt) see only the classes they work on
KSRC="$OUT/kapt-src"
rm -rf "$KSRC" "$OUT/kapt-stubs" "$OUT/generated-sources/kapt"
mkdir -p "$KSRC"
(cd "$SRC" && cp -r --parents com/veldetor/data/db com/veldetor/data/network/model com/veldetor/entities \
  com/veldetor/ui/base/Converters.kt com/veldetor/utils/AppGlideModule.kt com/pellenex/utility/EncryptedData.java "$KSRC"/)
# Room writes its own SomoDB_Impl; the checked-in one is built instead (the pom drops Room's)
rm -f "$KSRC/com/veldetor/data/db/SomoDB_Impl.java"

# --- 4: native-lib ----------------------------------------------------------------------------
JH=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$OUT/native"
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" \
  -o "$OUT/native/libnative-lib.so" "$BASE"/src/main/cpp/*.c

echo "android-prepare: $(find "$R_OUT" -name R.java | wc -l) R.java files, apk $(stat -c %s "$APK") bytes, $(find "$SRC" -type f | wc -l) source files"
