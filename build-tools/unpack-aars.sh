#!/usr/bin/env bash
# Unpacks each AAR of target/aar into target/aar-x/NAME, its classes.jar and libs/*.jar into
# target/classes (test-only AARs of target/aar-test: into target/test-classes), then patches
# the unpacked res/ dirs where aapt 1 rejects them (see ../shared/BUILD.md).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/aar-x-test
unpack() { # AAR dir, class dir, unpack dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    x=$3/$(basename "$aar" .aar)
    mkdir -p "$x" "$2" && unzip -qo "$aar" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      [ ! -f "$j" ] || unzip -qo "$j" -d "$2"
    done
  done
}
unpack $T/aar $T/classes $T/aar-x
unpack $T/aar-test $T/test-classes $T/aar-x-test
# API 30+ qualified dirs name framework resources that API 29's framework-res lacks
find $T/aar-x -path '*/res/*' -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -prune -exec rm -rf {} +
find $T/aar-x -path '*/res/values*/*.xml' -exec perl -pi -e '
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\b[^>]*>}{my $t = $&; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t}ge;
  s{<dimen name="([^"]+)">\s*([^<]*%)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
' {} +
find $T/aar-x -path '*/res/*/*.xml' ! -path '*/res/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
