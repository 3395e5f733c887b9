#!/usr/bin/env bash
# One aapt 1 link of src/main/res over every unpacked AAR's res/ (API 29 framework-res):
# target/resources.ap_, and R classes in target/generated-sources/r for the app and every
# library package that has an R.txt. Writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target M=src/main/AndroidManifest.xml R=target/generated-sources/r
pkg() { sed -n 's/.*\bpackage="\([^"]*\)".*/\1/p' "$1" | head -1; }
app=$(pkg $M)
res=(-S src/main/res)
extra=()
for x in $T/aar-x/*; do
  [ ! -d "$x/res" ] || res+=(-S "$x/res")
  [ ! -s "$x/R.txt" ] || extra+=("$(pkg "$x/AndroidManifest.xml")")
done
[ ! -d src/main/assets ] || res+=(-A src/main/assets)
extra=$(printf '%s\n' "${extra[@]}" | { grep -vx "$app" || true; } | sort -u | paste -sd:)
rm -rf $R && mkdir -p $R
aapt package -f -m --auto-add-overlay -M $M "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J $R -F $T/resources.ap_
c=$T/test-classes/com/android/tools
mkdir -p $c
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/$M" "$PWD/$T/resources.ap_" "$app" > $c/test_config.properties
