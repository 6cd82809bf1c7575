#!/usr/bin/env bash
# The Android part of the Maven build (run by maven-antrun-plugin):
#   main: unpack the main AARs (classes into classes/, res for aapt), then one aapt run makes the
#         app's R, every library's R and the binary resources APK that Robolectric loads.
#   test: unpack the test-only AARs' classes into test-classes/.
# Usage: android-build.sh main|test <build dir>
set -euo pipefail
mode=$1
out=$2
base=$(cd "$(dirname "$0")/.." && pwd)

unpack() { # <aar dir> <classes dir>
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$out/aar/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      fix_res "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}

# AAR resources are written for aapt2; Debian's aapt (v1) needs three rewrites.
fix_res() {
  local res="$1/res"
  [ -d "$res" ] || return 0
  find "$res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -pi -e '
    s#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
    s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="$1"#g;
    s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="$1"#g;'
  # ids that the library's R.txt lists but its values don't declare (forward @id references)
  if [ -s "$1/R.txt" ]; then
    mkdir -p "$res/values"
    {
      echo '<?xml version="1.0" encoding="utf-8"?><resources>'
      awk '$1 == "int" && $2 == "id" {print $3}' "$1/R.txt" | sort -u | while read -r id; do
        grep -rqE "(name=\"$id\"|@\+id/$id\")" "$res" || echo "<item type=\"id\" name=\"$id\"/>"
      done
      echo '</resources>'
    } > "$res/values/zz_missing_ids.xml"
  fi
}

if [ "$mode" = test ]; then
  unpack "$out/aar-files-test" "$out/test-classes"
  exit 0
fi

unpack "$out/aar-files" "$out/classes"

gen="$out/generated-sources/r-tmp"
stamp="$out/aapt.stamp"
# aapt runs again only when the app's resources, manifest or the AAR set changed
newest=$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" "$out/aar-files" \
  -newer "$stamp" 2>/dev/null | head -1 || true)
if [ -f "$stamp" ] && [ -z "$newest" ] && [ -f "$out/generated-sources/r-app/com/sw/chargingbox/R.java" ]; then
  exit 0
fi

args=(-S "$base/src/main/res")
packages=androidx.databinding.library
for dir in "$out"/aar/*/; do
  if [ -d "$dir/res" ]; then args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

rm -rf "$gen" "$out/generated-sources/r-app" "$out/generated-sources/r-libs"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${args[@]}" "${assets[@]}" -J "$gen" --extra-packages "$packages" \
  -F "$out/resources.ap_"

# the app's R for kotlinc and javac, the libraries' R for javac only
mkdir -p "$out/generated-sources/r-app/com/sw/chargingbox"
mv "$gen/com/sw/chargingbox/R.java" "$out/generated-sources/r-app/com/sw/chargingbox/"
mv "$gen" "$out/generated-sources/r-libs"
touch "$stamp"
